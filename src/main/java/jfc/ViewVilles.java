package jfc;

import com.brunomnsilva.smartgraph.graphview.SmartCircularSortedPlacementStrategy;
import com.brunomnsilva.smartgraph.graphview.SmartGraphPanel;

import java.util.ArrayList;

/**
 * Interface graphique permettant d'observer un graphe de villes avec les relations 
 * de voisinage entre ces villes. Les arêtes du graphe sont pondérées et les poids 
 * correspondent aux distances entre les villes. Un double-clic sur un sommet 
 * définit la ville de départ <b>villeDepart</b>, puis un double-clic sur un autre sommet 
 * définit la ville d'arrivée <b>villeArrivee</b>. Une fois la ville de 
 * départ et d'arrivée définies, le plus court chemin calculé entre ces deux villes est affiché.
 * 
 * @see Ville
 * @see GraphVillesFactory
 * @see ICalculateurPlusCourtChemin
 * 
 */

// Permet de créer une vue d'un graphe dont les sommets sont de types Ville et les arêtes sont de types Label
public class ViewVilles extends SmartGraphPanel<Ville,Label>{
	
	//attributs
	/**
	 * Ville de départ flèchée sur l'interface graphique
	 */
	private Ville villeDepart=null;
	/**
	 * Ville d'arrivée flèchée sur l'interface graphique
	 */
	private Ville villeArrivee=null;
	/**
	 * The last path accepted for display, read when the styles are reset.
	 */
	private ArrayList<Ville> chemin=null;
	private ICalculateurPlusCourtChemin calculateurPCC;
	

	/**
	 * Créer une nouvelle interface graphique ViewVilles
	 * 
	 * @param calculateurPCC permet de calculer le plus court chemin cf. interface ICalculateurPlusCourtChemin
	 * @see ICalculateurPlusCourtChemin
	 */
	public ViewVilles(ICalculateurPlusCourtChemin calculateurPCC) {
		// Appel du constructeur parent avec une stratégie de placement circulaire triée des sommets
		super(GraphVillesFactory.getNewGraphVilles(), new SmartCircularSortedPlacementStrategy());
		
		this.calculateurPCC= calculateurPCC;
		// Le double-clic sur un sommet définit la ville de départ ou la ville d'arrivée

		this.setVertexDoubleClickAction((graphVertex) -> {
			
			Ville v = graphVertex.getUnderlyingVertex().element();
			
			// A click with a departure set and no arrival chooses the arrival; any other click
			// starts a new selection from this vertex.
			if(villeDepart!=null && villeArrivee==null) {
				if(v.equals(villeDepart)) {
					System.err.println("La ville d'arrivée doit être différente de la ville de départ !");
				}else {
					villeArrivee=v;
					
					System.out.println("Ville d'arrivée sélectionné : "+villeArrivee);
					
					// The arrival is styled before the path is checked, so it stays marked even
					// when the path is rejected.
					getStylableVertex(v).setStyleClass("vertexArrivee");
					
					// The result is shown only if it starts at the departure, ends at the arrival,
					// holds no null city and joins neighbours at each step.
					ArrayList<Ville> chemin= calculateurPCC.plusCourtChemin(Ville.getVilles(), villeDepart, villeArrivee);
					
					if(chemin==null) {
						System.err.println("Le chemin calculé vaut null ! Le chemin n'est pas affiché !");
						return;
					}
					
					if(chemin.isEmpty()) {
						System.err.println("Le chemin calculé est vide ! Le chemin n'est pas affiché !");
						return;
					}
					
					System.out.println("Chemin calculé :");
					for(int i=0; i<chemin.size();i++) {
						Ville vi=chemin.get(i);
						System.out.println(i+" --> "+vi);
					}
					
					if(!chemin.get(0).equals(villeDepart)) {
						System.err.println("La ville en première position du chemin n'est pas la ville de départ ! Le chemin n'est pas affiché !");
						return;
					}
					
					if(!chemin.get(chemin.size()-1).equals(villeArrivee)) {
						System.err.println("La ville en dernière position du chemin n'est pas la ville d'arrivée ! Le chemin n'est pas affiché !");
						return;
					}
					
					for(int i=0; i<chemin.size();i++) {
						Ville vi=chemin.get(i);
						if(vi==null) {
							System.err.println("Une des villes du chemin vaut null ! Le chemin n'est pas affiché !");
							return;
						}
					}
					
					// The length adds the neighbour distances in metres, e.g. legs of 1200 and 800
					// give 2000.
					int longueur=0;
					
					for(int i=0; i<chemin.size()-1; i++) {
					
						Ville vi=chemin.get(i);
						Ville vi1=chemin.get(i+1);
												
						if(vi.getVillesVoisines().contains(vi1)) {
							longueur+=vi.getDistanceMetres(vi1);
						}else {
							System.err.println(vi+" et "+vi1+" ne sont pas voisines ! Le chemin n'est pas affiché !");
							return;
						}
					}
					
					System.out.println("Longueur du chemin : "+longueur+" mètres");
					
					// Kept so that the next new selection can put its vertices back to the default
					// style.
					this.chemin=chemin;
					
					// The first and last cities are skipped so they keep their departure and
					// arrival styles.
					for(int i=1; i<chemin.size()-1;i++) {
						Ville vi=chemin.get(i);
						getStylableVertex(vi).setStyleClass("vertexChemin");
					}
				}
			}else {
				// When a pair is complete, both ends and the path vertices go back to the default
				// style before this click becomes the new departure.
				if(villeArrivee!=null) {
					getStylableVertex(villeDepart).setStyleClass("vertex");
					getStylableVertex(villeArrivee).setStyleClass("vertex");
					villeArrivee=null;
					villeDepart=null;
					
					if(this.chemin!=null) {
						for(int i=0; i<chemin.size();i++) {
							Ville vi=chemin.get(i);
							getStylableVertex(vi).setStyleClass("vertex");
						}
					}
				}
			
				villeDepart=v;
			
				System.out.println("Ville de départ sélectionnée : "+villeDepart);
			
				getStylableVertex(v).setStyleClass("vertexDepart");
			}
		});
		
		
	}
	

}
