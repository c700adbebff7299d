package jfc;

/**
 * Une simple classe Label permettant de labéliser les arêtes du graphe  
 * (cf. classe GraphVillesFactory pour savoir comment ont été construites 
 * la liste des labels du graphe Graph<Ville,Label>).
 * 
 * @see GraphVillesFactory
 */
public class Label {
	
	// ATTRIBUTS
	private String lab;//label à afficher
	
	// CONSTRUCTEUR
	protected Label(String lab) {
		// The text is kept as given and toString returns it unchanged, so it is exactly what the
		// edge shows.
		this.lab=lab;
	}
	
	// METHODES
	@Override
	public String toString() {
		return lab;
	}
}
